package unnamed;

/**
 * What an address row leads to: CreateContact (a new contact from a draft) or OpenAddress.
 */
public interface AddressState {
}
