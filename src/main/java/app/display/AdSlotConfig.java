package app.display;

public final class AdSlotConfig {
}
