package com.torsano.cliprefactoring.presentation.clip

import app.clip4.ClipActivity

/**
 * The clip screen on tablets: ClipNavigator starts it when R.bool.isTablet is true; ClipActivity reads
 * the extras.
 */
class ClipTabletActivity : ClipActivity()
