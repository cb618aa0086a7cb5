package unnamed;

// Stand-in for the host app's factory of the capture session.
public interface CaptureSessionFactory extends FactoryProvider {
    @Override
    CaptureSession get();
}
