package app.clips.factory

class InfoSendDataManager
