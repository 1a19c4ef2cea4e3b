package unnamed;

public interface DrawCommands {
    /**
     * Clips to the rectangle's edges, passing 1 as the clip operation argument. A null
     * drawCommands throws NullPointerException.
     */
    static void clipToRect(DrawCommands drawCommands, TextContextMenu rect) {
        drawCommands.getClass();
        drawCommands.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipRect(float f, float f2, float f3, float f4, int i);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, ActionSession actionSession);

    void drawBitmap(Path2 path2, int i);

    void drawCircle(float f, long j, ActionSession actionSession);

    void drawImageRect(Path2 path2, ActionSession actionSession);

    void drawLine(long j, long j2, ActionSession actionSession);

    void drawOval(float f, float f2, float f3, float f4, ActionSession actionSession);

    void drawPath(PathData pathData, ActionSession actionSession);

    void drawPathAt(PathData pathData, long j, long j2, long j3, ActionSession actionSession);

    void drawRect(TextContextMenu textContextMenu, ActionSession actionSession);

    void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, ActionSession actionSession);

    void flush();

    void moveTo(float f, float f2);

    void reset();

    void restore();

    void save();

    void setRadius(float f);

    void transform(float[] fArr);

    void translate(float f, float f2);
}
