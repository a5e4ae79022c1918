package com.lanvora.content.receivers

import notifications2.BootCompletedReceiverBase

/**
 * The boot-completed receiver that [notifications2.BootCompletedReceiverInjector] fills; the base
 * class injects it on the first broadcast.
 */
class BootCompletedReceiver : BootCompletedReceiverBase()
