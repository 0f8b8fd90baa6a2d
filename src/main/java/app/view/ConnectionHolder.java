/*
 * Holds one InputPlatform reference, fixed at construction.
 */
package app.view;

public class ConnectionHolder {
	public final InputPlatform connection;

	public ConnectionHolder(InputPlatform connection) {
		this.connection = connection;
	}
}
