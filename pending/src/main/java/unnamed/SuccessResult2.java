package unnamed;

/**
 * A {@link Result} for success. It can carry output data.
 */
public final class SuccessResult extends Result {

    public final Data outputData;

  public SuccessResult(Data outputData){
      this.outputData = outputData;
  }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuccessResult that = (SuccessResult) o;
        // outputData must not be null, or equals and hashCode throw.
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // Mixes the class name in so a success and another result type with equal data hash apart.
        return SuccessResult.class.getName().hashCode()*31+outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {" + "mOutputData=" + outputData + '}';
    }
}
