/*
 * Pairs a controller with a placement name, both fixed at construction; this name is stored apart
 * from the controller's own setPlacement value, so the two are not kept in step.
 */
package app.ads;

// A placement's kept controller.
public class AdHolder {

    private final AdController controller;
    private final String placement;

    public AdHolder(AdController controller, String placement) {
        this.controller = controller;
        this.placement = placement;
    }

    public AdController getController() {
        return controller;
    }

    public String getPlacement() {
        return placement;
    }
}
