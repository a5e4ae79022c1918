package tv.belsario.repackaged;

/**
 * PlaybackFlow
 *
 * Runs the unextended player card, then the sync message sink.
 */
public class PlaybackFlow extends CommandSequence {

  public PlaybackFlow(HierarchicalState parent) {
    super(parent);
  }


  @Override
  public boolean start() {
    if (!super.start()) {
      return false;
    }

    startChild(UnextendedPlayerCardPresenter.class);
    return true;
  }

  @Override
  public boolean filterFinished(final HierarchicalState child)
  {
    if (child instanceof CardFinishEvent) {
      onFinish(child);
      return true;
    }

    if (childStateManager instanceof UnextendedPlayerCardPresenter) {
        // Player card is done, continue with the sync message sink
        startChild(VideoManagerBase.class);
    } else {
      onFinish();
      return true;
    }

    return true;
  }

}
