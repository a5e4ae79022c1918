package clips.factories

class LoadClipAdUseCase
