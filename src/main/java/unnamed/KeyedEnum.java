package unnamed;

/**
 * A named constant of a fixed family (hash types, key prefix variants, key statuses ...);
 * a() returns its name.
 */
public interface KeyedEnum {
    String a();
}
