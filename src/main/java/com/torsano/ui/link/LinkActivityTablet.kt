package com.torsano.ui.link

/** The in-app link screen on tablets (ActionManager opens it when the activity is a tablet's). */
internal open class LinkActivityTablet : LinkActivity()
