/*
 * Stand-in for the image-ad SDK's ImgMeta, the description of a cross-promotion image. Here the
 * image's address is the name of a drawable in the app's resources: no network.
 */
package app.adcore

class ImgMeta(val image: String)
