package unnamed;

import dagger.internal.Factory;

// Stand-in for the host app's factory of the capture session.
public interface CaptureSessionFactory extends Factory {
    @Override
    CaptureSession get();
}
