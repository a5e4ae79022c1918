package app.feed.mapping

typealias CategoryItemId = String
