package app.clips.factory

class ActionsReceiver
