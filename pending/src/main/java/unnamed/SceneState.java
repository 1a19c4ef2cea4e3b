/*
 * Value holder for a scene snapshot: the entry list, the overlay scenes, the current scene and the
 * previous scenes. equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneState {
    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final SceneModel currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList entries, ArrayList overlayScenes, SceneModel currentScene, ArrayList previousScenes) {
        this.entries = entries;
        this.overlayScenes = overlayScenes;
        this.currentScene = currentScene;
        this.previousScenes = previousScenes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares only against exactly SceneState; currentScene may be null, but the three
            // lists must not be.
            if (obj != null && SceneState.class == obj.getClass()) {
                SceneState sceneState = (SceneState) obj;
                if (this.entries.equals(sceneState.entries) && this.overlayScenes.equals(sceneState.overlayScenes) && Objects2.areEqual(this.currentScene, sceneState.currentScene) && this.previousScenes.equals(sceneState.previousScenes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the four hashes is multiplied by 31 and summed, so the result is 31 times their
        // sum: hashes 1, 2, 0 and 3 give 186.
        int result = this.entries.hashCode() * 31;
        int withOverlays = this.overlayScenes.hashCode() * 31 + result;
        // A null currentScene hashes to 0, consistent with the null-aware comparison in equals.
        int withCurrent = (this.currentScene == null ? 0 : this.currentScene.hashCode()) * 31 + withOverlays;
        return this.previousScenes.hashCode() * 31 + withCurrent;
    }

    @Override
    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}
