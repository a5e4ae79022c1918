package app.main

import kotlinx.coroutines.MainCoroutineDispatcher

class MainThreadScheduler(val dispatcher: MainCoroutineDispatcher)
