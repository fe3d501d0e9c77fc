/*
 * Stand-in for the customer-service chat SDK's chat view model (outside code that no registry
 * serves), handed to an extra function's click.
 */
package cn.udesk.aac;

public class UdeskViewMode {
}
