package app.clips.factory

class SetupRemoteUserAttributesUseCase
