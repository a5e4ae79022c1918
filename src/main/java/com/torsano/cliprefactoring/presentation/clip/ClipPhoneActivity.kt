package com.torsano.cliprefactoring.presentation.clip

import app.clip4.ClipActivity

/**
 * The clip screen on phones: ClipNavigator starts it when R.bool.isTablet is false; ClipActivity reads
 * the extras.
 */
class ClipPhoneActivity : ClipActivity()
