package app.clips.factory

class SeekToUseCase
