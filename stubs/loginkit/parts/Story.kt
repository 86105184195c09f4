// Stand-in for the login SDK's story API type (see ../NorsaVelApi.kt).
package norsavel.story

interface StoryApi
