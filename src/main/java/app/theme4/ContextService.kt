package app.theme4

import android.content.Context

class ContextService(context: Context)
