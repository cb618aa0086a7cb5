package unnamed;

import dagger.internal.Factory;

// Stand-in for the host app's factory of the EXIF writer.
public interface ExifWriterFactory extends Factory {
    @Override
    ExifWriter get();
}
