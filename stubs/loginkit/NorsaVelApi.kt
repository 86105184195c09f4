// Stand-ins for the login SDK's component types (its api, config, core, event, queue, story, common and
// inject packages, renamed norsavel.* in the first commit), which no registry serves. Only what
// norsavel/internal names; the concrete types live in metrics, loginstate, network, queues and kitinfo.
package norsavel.api

interface AuthorizationApi

interface BridgeApi

interface MetricsApi
