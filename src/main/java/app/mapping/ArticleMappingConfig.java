package app.mapping;

public interface ArticleMappingConfig {
}
