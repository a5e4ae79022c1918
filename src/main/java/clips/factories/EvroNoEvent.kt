package clips.factories

class EvroNoEvent
