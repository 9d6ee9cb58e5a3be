/*
 * Pairs a permission name with whether it is granted, as a plain mutable holder.
 */
package app.model;

public class PermissionStatus {
    public String permissionName;
    public boolean isGranted;

    public PermissionStatus(String permissionName, boolean isGranted) {
        this.permissionName = permissionName;
        this.isGranted = isGranted;
    }

}
