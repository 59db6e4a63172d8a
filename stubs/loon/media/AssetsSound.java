// Stand-in for the LGame ("loon") engine's AssetsSound: the project only declares a field of this type.
package loon.media;

public class AssetsSound
{
}
