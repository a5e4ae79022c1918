package app.clip.feed

interface AppsConfigurationRepository
