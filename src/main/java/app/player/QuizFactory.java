package app.player;

public interface QuizFactory {
}
