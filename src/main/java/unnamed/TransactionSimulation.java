/*
 * Transfer preview that pairs a confirm-transfer input with its simulation result, with value
 * equality over both.
 */
package unnamed;

import uniffi.gemstone.SimulationResult;

public final class TransactionSimulation implements TransferPreview {
    public final ConfirmTransferInput input;
    public final SimulationResult simulation;

    public TransactionSimulation(ConfirmTransferInput input, SimulationResult simulationResult) {
        this.input = input;
        this.simulation = simulationResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TransactionSimulation) && this.input.equals(((TransactionSimulation) obj).input) && Objects2.areEqual(this.simulation, ((TransactionSimulation) obj).simulation);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null simulation. equals, by
        // contrast, compares simulation null-safely.
        return this.simulation.hashCode() + (this.input.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Labelled Transaction rather than with the class name.
        return "Transaction(input=" + this.input + ", simulation=" + this.simulation + ")";
    }
}
