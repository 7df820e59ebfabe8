/*
 * Hashes a path and extension by formatting them into text, digesting that text with PathUtils2
 * and taking the hashCode of the result. The overload with an id ignores the id.
 */
package unnamed;

public class PathHasher implements PathHashing.Generator {
    @Override
    public int computeHash(int disciplineId, String fullPath, String extension, boolean thirdParty) {
        return computeHash(fullPath, extension, thirdParty);
    }

    @Override
    public int computeHash(String fullPath, String extension, boolean thirdParty) {

        // The flag adds an "@dir" marker to the hashed text.
        if (thirdParty) {
            return PathUtils2.digest(PathUtils2.format("%sp%s@dir", fullPath, extension)).hashCode();
        } else {
            return PathUtils2.digest(PathUtils2.format(("%sp%s"), fullPath, extension)).hashCode();
        }
    }
}
