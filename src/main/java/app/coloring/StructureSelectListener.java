/*
 * Callback interface with one method that receives the AmusementStructure that was selected.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

public interface StructureSelectListener {

    /**
     * 选中了场景
     *
     * @param structure 选中的场景
     */
    void onStructureSelected(AmusementStructure structure);
}
