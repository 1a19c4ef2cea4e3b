package unnamed;

/**
 * A CameraDevice request template (1 preview, 2 still capture, 3 record, 4 video snapshot ...).
 */
public final class CaptureTemplate {
    public final int templateType;

    public CaptureTemplate(int templateType) {
        this.templateType = templateType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureTemplate && ((CaptureTemplate) other).templateType == this.templateType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.templateType);
    }

    @Override
    public String toString() {
        return "RequestTemplate(value=" + this.templateType + ")";
    }
}
