package readarticle;

public final class ViewTypeMapping {
}
