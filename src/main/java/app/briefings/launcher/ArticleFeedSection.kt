package app.briefings.launcher

/**
 * Base of the briefing query outcomes (error, retry, fallback).
 */
abstract class ArticleFeedSection
