package tv.belsario.sync.logging;

/**
 * Action names written in sync channel log lines.
 */
public enum LogActionTag {
    ActionConnect,
    ActionConnectFailure,
    ActionDisconnect,
    ActionDrop,
    ActionDropReceive,
    ActionReceive,
    ActionSend,
    ActionSendFail,
    ActionSocketClosed,
    ActionSocketConnect,
    ActionSocketDisconnect,
    ActionSocketOpen
}
