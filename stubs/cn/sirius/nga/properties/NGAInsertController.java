/* Stand-in for the cn.sirius.nga ad SDK: a loaded insert ad. */
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
    public NGAInsertController(NGAdProperties properties) {
        super(properties);
    }
}
