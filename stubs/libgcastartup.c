/* Stand-in for the host app's native library libgcastartup.so: the build pads it with zero bytes
 * past the highest offset that libPatcher writes, so the patched copy still loads. */
int gcastartup_stub(void) { return 0; }
