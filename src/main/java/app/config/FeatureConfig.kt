package app.config

interface FeatureConfig
