package clips.factories

class BraneTraState
