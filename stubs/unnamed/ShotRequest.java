package unnamed;

// Stand-in for the host app's shot request: its thresholds, the shot and the camera taking it.
public class ShotRequest {
    public final ShotThresholds thresholds = new ShotThresholds();
    public final Shot shot;
    public final Camera camera;

    public ShotRequest(Shot shot, Camera camera) {
        this.shot = shot;
        this.camera = camera;
    }

    public static class Shot {
        private final int shotId;
        private final long captureTime;
        private final Object processingParams;

        public Shot(int shotId, long captureTime, Object processingParams) {
            this.shotId = shotId;
            this.captureTime = captureTime;
            this.processingParams = processingParams;
        }

        public int getShotId() {
            return shotId;
        }

        public long getCaptureTime() {
            return captureTime;
        }

        public Object getProcessingParams() {
            return processingParams;
        }
    }

    public static class Camera {
        public final CameraFacing facing;
        public final Resolution resolution;

        public Camera(CameraFacing facing, Resolution resolution) {
            this.facing = facing;
            this.resolution = resolution;
        }
    }
}
