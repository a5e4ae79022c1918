package app.clips.factory

class ClipsInteractor
