package app.notifications.prompt

import org.orbitmvi.orbit.syntax.Syntax

typealias TelvaRixViewModelScope = Syntax<TelvaRixViewState, TelvaRixEvent>
