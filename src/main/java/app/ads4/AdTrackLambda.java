package app.ads4;

public interface AdTrackLambda {
}
