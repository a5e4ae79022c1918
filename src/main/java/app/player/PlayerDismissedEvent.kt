package app.player

import app.player4.PlayerEvents

object PlayerDismissedEvent : PlayerEvents
