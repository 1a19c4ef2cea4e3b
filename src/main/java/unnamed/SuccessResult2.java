/*
 * A success outcome that holds its output data; two instances are equal only when their classes
 * match and their data is equal, and the hash is built from that same data.
 */
package unnamed;

/**
 * A {@link WorkOutcome} for success. It can carry output data.
 */
public final class SuccessResult2 extends WorkOutcome {

    public final Data outputData;

  public SuccessResult2(Data outputData){
      this.outputData = outputData;
  }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuccessResult2 that = (SuccessResult2) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the class name's hash, times 31, then adds the data's hash.
        return SuccessResult2.class.getName().hashCode()*31+outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {" + "mOutputData=" + outputData + '}';
    }
}
