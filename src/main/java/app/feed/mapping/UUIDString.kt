package app.feed.mapping

typealias UUIDString = String
