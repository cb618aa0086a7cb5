package unnamed;

// Stand-in for the host app's factory of the EXIF writer.
public interface ExifWriterFactory extends FactoryProvider {
    @Override
    ExifWriter get();
}
