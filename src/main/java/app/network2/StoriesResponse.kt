package app.network2

/** The payload ApiRepository fetches: a bottom sheet (title, URL, size), as BottomSheetRepositoryImpl reads it. */
typealias StoriesResponse = com.torsano.remote.dtos.BottomSheetDto
