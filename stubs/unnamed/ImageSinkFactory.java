package unnamed;

// Stand-in for the host app's factory of image sinks, one per shot request.
public interface ImageSinkFactory {
    ImageSink create(ShotRequest shotRequest);
}
