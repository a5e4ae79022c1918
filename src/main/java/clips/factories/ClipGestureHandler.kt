package clips.factories

class ClipGestureHandler
