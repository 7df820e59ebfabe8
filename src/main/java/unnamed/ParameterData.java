package unnamed;

/**
 * One value parameter handed to {@link MemberDescriptorCopier#copy}; the copier reads none of its parts.
 */
public class ParameterData {
}
