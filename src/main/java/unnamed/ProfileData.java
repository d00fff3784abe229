package unnamed;

/**
 * Record decoded by LongListFieldReader, MixedFieldReader, NestedListFieldReader.
 */
public class ProfileData extends ProfileDetail {
}
